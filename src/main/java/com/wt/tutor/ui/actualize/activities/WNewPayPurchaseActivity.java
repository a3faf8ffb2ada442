/*
 * Subclass of BuyHotlineActivity with no members of its own.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ui.display.activities.BuyHotlineActivity;

public class WNewPayPurchaseActivity extends BuyHotlineActivity {
}
