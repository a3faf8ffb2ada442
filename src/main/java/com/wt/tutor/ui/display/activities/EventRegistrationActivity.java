/*
 * Abstract screen whose onInit sets the event layout and wires its one registration button to
 * RegistrationClickListener, which calls the onRegistrationClick hook that subclasses implement.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.Button;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVVirtualActivity;

public abstract class EventRegistrationActivity extends AVVirtualActivity {

    private Button registrationButton;

    @Override
    protected void onInit() {
        setContentView(LayoutIds.event);

        registrationButton = (Button) findViewById(ViewIds.btn_registration);

        registrationButton.setOnClickListener(new RegistrationClickListener(this));
    }

    protected abstract void onRegistrationClick();
}
