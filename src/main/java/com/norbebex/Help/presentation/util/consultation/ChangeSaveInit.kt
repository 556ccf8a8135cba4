/*
 * Marks consultation data as changed by attaching one shared TextWatcher to the edit texts of the
 * given input layouts. Any text change in them calls onChangeDataConsultation(true) on the current
 * parent.
 */
package com.norbebex.Help.presentation.util.consultation

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.norbebex.Help.presentation.view.contract.ConsultationContract
import java.lang.ref.WeakReference

object ChangeSaveInit: TextWatcher{

    /**
     * This is held weakly so the singleton does not keep the parent alive. It must be set by
     * initListener or setParent before any watched field changes, or the lateinit read throws.
     */
    private lateinit var parent: WeakReference<ConsultationContract.Parent>

    /**
     * Every field shares this one watcher, so all of them report to whichever parent was set last.
     */
    fun initListener(layouts: Array<TextInputLayout>, parent: ConsultationContract.Parent) {
        this.parent = WeakReference(parent)

        layouts.forEach {
            it.editText?.addTextChangedListener(this)
        }
    }

    fun addListener(edt: TextInputLayout) {
        edt.editText?.addTextChangedListener(this)
    }

    fun removeListener(edt: TextInputLayout) {
        edt.editText?.removeTextChangedListener(this)
    }

    fun setParent(parent: ConsultationContract.Parent) {
        this.parent = WeakReference(parent)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    /**
     * Programmatic setText also lands here, so a field filled in code while attached is reported
     * as changed too.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        parent.get()?.onChangeDataConsultation(true)
    }

    override fun afterTextChanged(s: Editable?) { }

}
