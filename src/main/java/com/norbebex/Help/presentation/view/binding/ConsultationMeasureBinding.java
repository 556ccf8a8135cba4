/*
 * Wraps one measurement row, an icon plus a text input layout inside a LinearLayout, so a screen
 * can set its icon, hint, unit, input type, value and error state and listen for edits.
 * setMeasureHint stores the hint text so that setMeasureUnit can rebuild the hint with a unit
 * added, which means the hint should be set first. Value-change watchers are tracked so that
 * unbind can remove them, and the focus listener too, before the bound views are released.
 */
package com.norbebex.Help.presentation.view.binding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;
import com.norbebex.Help.presentation.util.FormUtil;
import com.norbebex.Help.presentation.util.consultation.ChangeSaveInit;
import com.norbebex.Help.presentation.view.contract.ConsultationContract;

import java.util.ArrayList;
import java.util.List;

public class ConsultationMeasureBinding
{
    /**
     * Releases the two bound view fields. A second unbind throws, so call unbind on this object
     * only once.
     */
    private final Unbinder unbinder;
    /**
     * Holds every watcher added by setOnValueChangeListener so that unbind can detach them. It is
     * null until the first watcher is added.
     */
    private List<TextWatcher> watchers;
    /**
     * Plain hint text without a unit, reused by setMeasureUnit. It is null until setMeasureHint
     * runs.
     */
    private String currentHint;
    @BindView(R.id.img_measure_icon)      protected ImageView        imgMeasureIcon;
    @BindView(R.id.layout_measure)        protected TextInputLayout  layoutMeasurement;
    protected                               LinearLayout rootLayout;

    public ConsultationMeasureBinding(View view)  
    {
        unbinder    = ButterKnife.bind(this, view);
        // The root view is cast here, so the view passed in must be a LinearLayout.
        rootLayout  = (LinearLayout) view;
    }

    public void unbind()
    {
        if (!CollectionUtils.isEmpty(watchers))
        {
            if (layoutMeasurement != null && layoutMeasurement.getEditText() != null)
            {
                EditText editText = layoutMeasurement.getEditText();
                for (TextWatcher watcher : watchers)
                    editText.removeTextChangedListener(watcher);
            }
        }
        // Listeners are cleared before unbinding because afterwards layoutMeasurement is null and
        // these calls would skip.
        setOnFocusChangeListener(null);
        unbinder.unbind();
    }

    public void setMeasureIcon(int iconRes)
    {
        if (imgMeasureIcon != null)
            imgMeasureIcon.setImageDrawable(ResourcesCompat.getDrawable(imgMeasureIcon.getResources(), iconRes, null));
    }

    public void setMeasureHint(int hintRes)
    {
        if (layoutMeasurement != null)
        {
            currentHint = layoutMeasurement.getResources().getString(hintRes);
            layoutMeasurement.setHint(currentHint);
        }
    }

    public void setMeasureUnit(String unit)
    {
        if (layoutMeasurement != null)
        {
            // An empty unit restores the plain hint. If no hint is stored, the resource gets an
            // empty label: for unit "kg" the arguments are ("", "kg"), otherwise (currentHint,
            // "kg").
            if (TextUtils.isEmpty(unit))
                layoutMeasurement.setHint(currentHint);
            else if (TextUtils.isEmpty(currentHint))
                layoutMeasurement.setHint(layoutMeasurement.getResources()
                        .getString(R.string.measure_hint_with_unit, "", unit));
            else
                layoutMeasurement.setHint(layoutMeasurement.getResources()
                        .getString(R.string.measure_hint_with_unit, currentHint, unit));
        }
    }

    public void setMeasureInputType(int inputFlag)
    {
        if (layoutMeasurement != null && layoutMeasurement.getEditText() != null)
        {
            EditText editText = layoutMeasurement.getEditText();
            // The type and the enabled state are set together, so any non-zero flag re-enables a
            // field that an earlier zero disabled.
            editText.setInputType(inputFlag);
            // A zero input type means the measure is read-only
            editText.setEnabled(inputFlag != 0);
        }
    }

    public String getMeasureValue()
    {
        return FormUtil.getTextAsStringSafe(layoutMeasurement, "");
    }

    public void setMeasureValue(String value, ConsultationContract.Parent parent)
    {
        // Detach the change-save listener so that setting the value doesn't trigger a save
        ChangeSaveInit.INSTANCE.removeListener(layoutMeasurement);
        FormUtil.setTextSafe(layoutMeasurement, value);
        // A non-null parent replaces the parent held by the shared ChangeSaveInit singleton before
        // the listener is reattached. A null parent leaves the existing one unchanged.
        if (parent != null)
            ChangeSaveInit.INSTANCE.setParent(parent);
        ChangeSaveInit.INSTANCE.addListener(layoutMeasurement);
    }

    public void setErrored(boolean errored)
    {
        if (layoutMeasurement != null)
        {
            // The error message is always the invalid-format string. Clearing the error disables
            // the error area instead of only emptying its text.
            if (errored)
            {
                layoutMeasurement.setErrorEnabled(true);
                layoutMeasurement.setError(layoutMeasurement.getResources().getString(R.string.invalid_format));
            }
            else
            {
                layoutMeasurement.setErrorEnabled(false);
            }
        }
    }

    public void setOnFocusChangeListener(View.OnFocusChangeListener listener)
    {
        if (layoutMeasurement != null && layoutMeasurement.getEditText() != null)
            layoutMeasurement.getEditText().setOnFocusChangeListener(listener);
    }

    public void setOnValueChangeListener(OnValueChangedListener listener)
    {
        if (layoutMeasurement != null && layoutMeasurement.getEditText() != null)
        {
            EditText editText = layoutMeasurement.getEditText();
            // Each call adds another watcher instead of replacing the previous one, so after two
            // calls every change reaches both listeners until unbind.
            if (watchers == null)
                watchers = new ArrayList<>(2);
            TextWatcher watcher = new TextWatcher()
            {
                @Override
                public void afterTextChanged(Editable s)
                {
                    // The listener receives the whole current text after each change, not just the
                    // changed range.
                    listener.onValueChanged(s.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
            };
            editText.addTextChangedListener(watcher);
            watchers.add(watcher);
        }
    }

    public interface OnValueChangedListener
    {
        void onValueChanged(String value);
    }
}
