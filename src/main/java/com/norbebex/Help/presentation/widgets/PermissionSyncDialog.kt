package com.norbebex.Help.presentation.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.norbebex.Help.databinding.DialogPermissionSyncBinding

/**
 * Explains a system permission the background sync needs, with an animation of the steps, and
 * lets the user go on or cancel.
 */
class PermissionSyncDialog : DialogFragment() {

    class Action(val onClick: (PermissionSyncDialog) -> Unit)

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_BODY = "body"
        private const val EXTRA_GIF = "gif"

        fun create(title: String, body: String, @DrawableRes gifRes: Int, positive: Action, negative: Action): PermissionSyncDialog =
            PermissionSyncDialog().apply {
                arguments = bundleOf(EXTRA_TITLE to title, EXTRA_BODY to body, EXTRA_GIF to gifRes)
                this.positive = positive
                this.negative = negative
            }
    }

    private var positive: Action? = null
    private var negative: Action? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the dialog has lost the actions create() gave it: it closes, and
        // the screen shows a working one when the user asks again.
        if (positive == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPermissionSyncBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.txtTitle.text = args.getString(EXTRA_TITLE)
        binding.txtDescription.text = args.getString(EXTRA_BODY)
        binding.imgContent.setImageResource(args.getInt(EXTRA_GIF))
        binding.btnNext.setOnClickListener { positive?.onClick?.invoke(this) ?: dismiss() }
        binding.btnCancel.setOnClickListener { negative?.onClick?.invoke(this) ?: dismiss() }
        return binding.root
    }
}
