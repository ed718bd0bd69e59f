/*
 * Stand-in for Google Play services' sign-in button: a plain button that layouts hold.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SignInButton extends Button {
	public SignInButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
