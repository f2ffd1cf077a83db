/*
 * Builds a read-only address field that works like a dropdown. Typing is turned off, and taps are
 * reported through an Actions callback. The base class constructor reads inputType and hint from
 * attributes and then calls init, so those values are ready here when the view comes from XML. Any
 * change to the text clears the error shown on the input layout. A callback set with
 * setOnFocusListener fires when the field gains focus or is tapped again while focused.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.pellavio.android.R;
import com.telvalor.android.utility.BaseTextWatcher;

public class AddressFieldDropdown extends AddressFieldView {

//=============================================================================================
// Class Properties
//=============================================================================================

    private Actions actions;

//=============================================================================================
// Initialization
//=============================================================================================

    public AddressFieldDropdown(Context context) {

        super(context);
    }

    public AddressFieldDropdown(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    @Override
    protected void init(Context context) {

        LayoutInflater.from(context).inflate(R.layout.view_address_field_dropdown, this);

        inputLayout = findViewById(R.id.editTextInputLayout);
        editTextView = findViewById(R.id.editTextField);
        editTextView.setInputType(inputType);
        // Clearing the key listener stops keyboard input, so the text only changes through
        // setText, while the field can still take focus and clicks.
        editTextView.setKeyListener(null);
        editTextView.addTextChangedListener(new BaseTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {

                // Clears an error set through setError once a value arrives, for example when a
                // choice is written back with setText.
                inputLayout.setErrorEnabled(false);
            }
        });

        // init runs from the superclass constructor, before setOnFocusListener can be called, so
        // actions may still be null here. The listeners read it each time they fire.
        editTextView.setOnFocusChangeListener((view, hasFocus) -> {

            if (hasFocus && actions != null) {

                actions.onFocused();
            }
        });

        // The focus listener above covers the event that gives the field focus; this lets a later
        // tap on the already focused field fire onFocused again.
        editTextView.setOnClickListener(view -> {

            // Only call the 'onFocused' callback when clicking the view if the view already has focus.
            if (view.hasFocus() && actions != null) {

                actions.onFocused();
            }
        });

        // hint is null when the view is built from code or the attribute is absent, and the
        // layout's own hint is then kept.
        if (hint != null) {

            inputLayout.setHint(hint);
        }
    }

//=============================================================================================
// Public Methods
//=============================================================================================

    public void setOnFocusListener(final Actions actions) {

        // Use this rather than setOnFocusChangeListener, which the base class forwards to the edit
        // text and which would replace the internal listener set in init.
        this.actions = actions;
    }

//=============================================================================================
// Types
//=============================================================================================

    public interface Actions {

        void onFocused();
    }
}
