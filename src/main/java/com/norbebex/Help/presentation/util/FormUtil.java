package com.norbebex.Help.presentation.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * utility class for reducing some syntactic noise for working with text views
 *
 * usage example:
 *
 * class YourFragment extends Fragment{
 *
 *     TextInputLayout txtHello;
 *
 *     public void onViewCreated...{
 *         txtHello = (TextInputLayout) view.findViewById(R.id.txt_hello);
 *         FormUtil.setText(txtHello, "Some text");
 *
 *         FormUtil.addAfterTextChanged(txtHello ,(editableText)->{
 *             String txt = FormUtil.getTextAsString(txtHello);
 *             //do some magic
 *         });
 *
 *         //check if the text field is set and facilitate the conditional
 *         try{
 *              String txt = FormUtil.getTextAsString(txtHello);
 *              //do some magic
 *         }catch(NullPointerException e){}
 *
 *
 *     }
 *
 *
 * }
 *
 */
public class FormUtil {

    /**
     * The default no-op bodies leave afterTextChanged as the only abstract method, so callers can
     * pass a lambda.
     */
    public interface AfterTextChangedListener extends TextWatcher{
        void afterTextChanged(Editable s);
        @Override default void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override default void onTextChanged(CharSequence s, int start, int before, int count) {}
    }

    /** get text from {@link EditText} as a string
     *
     * @param editText the text input
     * @return contained text
     * @throws NullPointerException is thrown if the input is missing
     */
    public static String getTextAsString(EditText editText) throws NullPointerException{
        // A null editText throws NullPointerException here; the Safe variants depend on that.
        return editText.getText().toString();
    }

    /** get text from {@link EditText} as a string
     * this method is immune to {@link NullPointerException} to facilitate conditionals
     *
     * @param editText the text input
     * @param defaultText a default text that will be returned if the input is missing
     * @return the contained text
     */
    public static String getTextAsStringSafe(EditText editText, String defaultText){
        String text = defaultText;
        try {
            // If the NPE is thrown the assignment is skipped and text keeps defaultText.
            text = getTextAsString(editText);
        }catch (NullPointerException e){}
        return text;
    }

    /** get the text from {@link TextInputLayout} as a string
     *
     * @param textInputLayout the text input
     * @return contained text
     * @throws NullPointerException is thrown if the input or its {@link EditText} is missing
     */
    public static String getTextAsString(TextInputLayout textInputLayout) throws NullPointerException{
        // getEditText() returns null when the layout has no EditText, so the NPE then comes from
        // the inner call.
        return getTextAsString(textInputLayout.getEditText());
    }

    /** get text from {@link TextInputLayout} as a string
     * this method is immune to {@link NullPointerException} to facilitate conditionals
     *
     * @param textInputLayout the text input
     * @param deafultString a default text that will be returned if the input is missing
     * @return the contained text
     */
    public static String getTextAsStringSafe(TextInputLayout textInputLayout, String deafultString){
        String text = deafultString;
        try {
            // Both a null layout and a layout without an EditText end with deafultString being
            // returned.
            text = getTextAsString(textInputLayout);
        }catch (NullPointerException e){}
        return text;
    }

    /** get text from {@link TextInputLayout} as a string
     * this method is immune to {@link NullPointerException} to facilitate conditionals
     * returns an empty string if the input is missing
     *
     * @param textInputLayout the text input
     * @return contained text
     */
    public static String getTextAsStringSafe(TextInputLayout textInputLayout){
        // Missing inputs yield "" rather than null.
        return getTextAsStringSafe(textInputLayout, "");
    }

    /** get text from {@link EditText} as a float
     *
     * @param editText the text input
     * @return contained text
     * @throws NullPointerException is thrown if the input is missing
     * @throws NumberFormatException the contained text is not a parsable float
     */
    public static float getTextAsFloat(EditText editText) throws NullPointerException, NumberFormatException {
        // parseFloat ignores surrounding whitespace and accepts "1e3" and "NaN", but empty text or
        // a comma decimal separator such as "3,5" throws.
        return Float.parseFloat(editText.getText().toString());
    }

    /** get text from {@link EditText} as a float
     * this method is immune to {@link NullPointerException} or {@link NumberFormatException}
     * to facilitate conditionals
     *
     * @param editText the text input
     * @param defaultFoat a default value that will be returned if the input is missing
     *                    or if the contained text in not a parsable float
     * @return the contained text
     */
    public static float getTextAsFloatSafe(EditText editText, float defaultFoat){
        float num = defaultFoat;
        try {
            // A blank or non-numeric field returns the default just as a missing input does.
            num = getTextAsFloat(editText);
        }catch (NullPointerException | NumberFormatException e){}
        return num;
    }

    /** get text from {@link TextInputLayout} as a float
     *
     * @param textInputLayout the text input
     * @return contained text as a float
     * @throws NullPointerException is thrown if the input or its {@link EditText} is missing
     * @throws NumberFormatException the contained text is not a parsable float
     */
    public static float getTextAsFloat(TextInputLayout textInputLayout) throws NullPointerException{
        // NumberFormatException is unchecked, so it propagates even though it is not listed.
        return getTextAsFloat(textInputLayout.getEditText());
    }

    /** get a text from {@link TextInputLayout} as a float
     * this method is immune to {@link NullPointerException} or {@link NumberFormatException}
     * to facilitate conditionals
     *
     * @param textInputLayout the text input
     * @param defaultFoat a default value that will be returned if the input is missing
     *                    or if the contained text in not a parsable float
     * @return the contained text as a float
     */
    public static float getTextAsFloatSafe(TextInputLayout textInputLayout, float defaultFoat){
        float num = defaultFoat;
        try {
            num = getTextAsFloat(textInputLayout);
        }catch (NullPointerException | NumberFormatException e){}
        return num;
    }

    /** get a text from {@link TextInputLayout} as an int
     * this method is immune to {@link NullPointerException} or {@link NumberFormatException}
     * to facilitate conditionals
     *
     * @param textInputLayout the text input
     * @param defaultInt a default value that will be returned if the input is missing
     *                    or if the contained text in not a parsable number
     * @return the contained text as an int
     */
    public static int getTextAsIntSafe(TextInputLayout textInputLayout, int defaultInt){
        // The value passes through float and is truncated toward zero: "7.9" gives 7, "-2.5" gives
        // -2. Ints above 16,777,216 can lose precision; a default of 16,777,217 returns
        // 16,777,216.
        return (int) getTextAsFloatSafe(textInputLayout, defaultInt);
    }

    /** sets a text from a string to an {@link EditText}
     *
     * @param editText the text input
     * @param text the text to be set
     * @throws NullPointerException if the {@link EditText} does not exists,
     * usually when accessing the {@link EditText} has been renamed
     * or does not contain the specified {@link TextInputLayout}
     */
    public static void setText(EditText editText, String text) throws NullPointerException{
        // Setting text triggers any watchers added through addAfterTextChanged.
        editText.setText(text);
    }

    /** sets a text to a {@link TextInputLayout}
     *
     * @param textInputLayout the text input
     * @param text the text to be set
     * @throws NullPointerException if the {@link EditText} does not exists,
     * usually when accessing the {@link EditText} has been renamed
     * or does not contain the specified {@link TextInputLayout}
     */
    public static void setText(TextInputLayout textInputLayout, String text) throws NullPointerException{
        setText(textInputLayout.getEditText(), text);
    }

    /** sets a text to a {@link TextInputLayout}
     * this method is immune to {@link NullPointerException} to facilitate conditionals
     *
     * @param textInputLayout the text input
     * @param text the text to be set
     */
    public static void setTextSafe(TextInputLayout textInputLayout, String text) throws NullPointerException{
        // Despite the throws clause the NPE is swallowed, and nothing is set when the field is
        // missing.
        try {
            setText(textInputLayout, text);
        }catch (NullPointerException e){}
    }

    /** add listener to handle content changes after editing a text
     * replaces {@link TextWatcher} with {@link AfterTextChangedListener} to reduce syntactic noise
     *
     * @param editText the input to be listened
     * @param listener the function that will be invoked
     */
    public static void addAfterTextChanged(EditText editText, final AfterTextChangedListener listener)
            throws NullPointerException{

        // Each call adds another watcher; earlier ones stay registered, and this class never
        // removes them.
        editText.addTextChangedListener(listener);
    }

    /** add listener to handle content changes after editing a text
     * replaces {@link TextWatcher} with {@link AfterTextChangedListener} to reduce syntactic noise
     *
     * @param textInputLayout the input to be listened
     * @param listener the function that will be invoked
     */
    public static void addAfterTextChanged(TextInputLayout textInputLayout,
                                           final AfterTextChangedListener listener)
            throws NullPointerException{

        // A layout without an EditText throws NullPointerException here.
        addAfterTextChanged(textInputLayout.getEditText(), listener);
    }
}
