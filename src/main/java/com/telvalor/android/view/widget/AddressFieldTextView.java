/*
 * Plain editable address field that inflates its text layout for the base class and applies the
 * input type and hint the base constructor read from attributes. Editing the text clears any error
 * shown on the input layout.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.pellavio.android.R;
import com.telvalor.android.utility.BaseTextWatcher;

public class AddressFieldTextView extends AddressFieldView {

//=============================================================================================
// Initialization
//=============================================================================================

    public AddressFieldTextView(Context context) {

        super(context);
    }

    public AddressFieldTextView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    @Override
    protected void init(Context context) {

        LayoutInflater.from(context).inflate(R.layout.view_address_field_text, this);

        inputLayout = findViewById(R.id.editTextInputLayout);
        editTextView = findViewById(R.id.editTextField);
        editTextView.setInputType(inputType);
        editTextView.addTextChangedListener(new BaseTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {

                // An error set with setError stays visible only until the next change to the text.
                inputLayout.setErrorEnabled(false);
            }
        });

        // Null when built from code or when no hint attribute is given.
        if (hint != null) {

            inputLayout.setHint(hint);
        }
    }
}
