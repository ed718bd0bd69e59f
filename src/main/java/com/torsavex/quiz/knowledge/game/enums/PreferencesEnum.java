/*
 * Five named constants, seemingly keys for stored game preferences.
 */
package com.torsavex.quiz.knowledge.game.enums;

public enum PreferencesEnum {
    SUGGESTIONS_NUMBER,
    LEVEL,
    TUTORIAL_PASSED,
    WANT_TO_LOGIN,
    FIRST_LOGIN
}
