/*
 * Abstract activity base that adds no members to AVActivity.
 */
package com.wt.tutor.core;

import org.prilarex.mobile.ui.AVActivity;

public abstract class BaseActivity extends AVActivity {
}
