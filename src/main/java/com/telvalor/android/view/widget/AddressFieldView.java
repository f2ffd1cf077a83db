/*
 * Base for address input rows that wrap a TextInputLayout and a FontEditTextView, which a subclass
 * creates in init. When given attributes, the constructor reads inputType and hint before calling
 * init, so subclasses can apply them. Subclass field initializers have not run yet at that point.
 * Visibility, enabling, and click and focus listeners are forwarded to the inner views, so showing
 * or hiding a field acts on the input layout and not on this LinearLayout. setGroupRules and
 * clearGroupRules switch a field on or off, and getValue and isValid both depend on that
 * visibility.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.pellavio.android.R;

public abstract class AddressFieldView extends LinearLayout {

//=============================================================================================
// Class Properties
//=============================================================================================

    protected TextInputLayout inputLayout;
    protected FontEditTextView editTextView;

    /**
     * 0 when the view is built from code or the attribute is missing, because of the default
     * passed to getInt.
     */
    protected int inputType;
    protected String errorText;
    protected CharSequence hint;
    /**
     * False until setGroupRules sets it, so a field defaults to optional in isValid.
     */
    protected boolean isRequiredField;

//=============================================================================================
// Initialization
//=============================================================================================

    protected abstract void init(Context context);

    public AddressFieldView(Context context) {

        super(context);

        init(context);
    }

    public AddressFieldView(Context context, AttributeSet attrs) {

        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AddressFieldView, 0, 0);
        inputType = array.getInt(1, 0);
        hint = array.getText(0);
        // The attributes are released before init runs; init only uses the copied fields.
        array.recycle();

        init(context);
    }

//=============================================================================================
// Public Methods
//=============================================================================================

    public String getValue() {

        // An INVISIBLE or GONE field gives null, so hidden fields add no value to the address.
        if (getVisibility() == View.VISIBLE) {

            return editTextView.getTrimmedText();
        }

        return null;
    }

    public boolean isValid() {

        // Only GONE returns early. An INVISIBLE required field falls through, and getValue returns
        // null, so isValid returns false.
        if (getVisibility() == GONE) {

            return true;
        }

        // An optional visible field is always valid, and a required one needs a non-null,
        // non-empty value. For example, a required field whose getValue is "" gives false.
        return !isRequiredField || (getValue() != null && !getValue().isEmpty());
    }

    public void addTextChangedListener(TextWatcher watcher) {

        editTextView.addTextChangedListener(watcher);
    }

    public void setText(CharSequence value) {

        editTextView.setText(value);
    }

    public void setGroupRules(boolean isRequired, int maxLength, CharSequence hint) {

        isRequiredField = isRequired;
        // Makes the field visible again after clearGroupRules, so getValue reads it once more.
        setVisibility(View.VISIBLE);
        setMaxLength(maxLength);
        setHint(hint);
    }

    public void clearGroupRules() {

        setVisibility(View.GONE);
    }

    public void setError(CharSequence error) {

        inputLayout.setError(error);
    }

    public void setHint(CharSequence hint) {

        inputLayout.setHint(hint);
    }

    public CharSequence getHint() {
        return inputLayout.getHint();
    }

    public void setMaxLength(int maxLength) {

        // Replaces every filter on the edit text with a single length filter, so filters added
        // earlier are dropped.
        editTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void setEnabled(boolean enabled) {

        editTextView.setEnabled(enabled);
    }

    @Override
    public void setVisibility(int visibility) {

        // Hides only the input layout; the LinearLayout keeps its own visibility, which
        // getVisibility below does not report.
        inputLayout.setVisibility(visibility);
    }

    @Override
    public int getVisibility() {

        return inputLayout.getVisibility();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {

        // Forwarding means a listener set here replaces any click listener a subclass installed on
        // the edit text in init.
        editTextView.setOnClickListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {

        // This also replaces a focus listener installed on the edit text in init.
        editTextView.setOnFocusChangeListener(listener);
    }
}
