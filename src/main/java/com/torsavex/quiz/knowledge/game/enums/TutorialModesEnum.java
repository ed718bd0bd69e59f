/*
 * Two named modes, menu and quiz, with no data or behavior.
 */
package com.torsavex.quiz.knowledge.game.enums;

public enum TutorialModesEnum {
    MENU,
    QUIZ
}
