/*
 * Provides a base bottom sheet that applies the bottom_sheet_style theme and turns off dragging;
 * its view and destroy overrides only delegate to the superclass.
 */
package app.lifecycle

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import whatsapp.web.whatsweb.clonewa.dualchat.R

open class BottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it runs before the dialog is created, which is why it is
        // called in onCreate.
        setStyle(STYLE_NORMAL, R.style.bottom_sheet_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This cast throws if the superclass ever returns a dialog that is not a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With dragging off, the user cannot swipe the sheet down to close it.
        dialog.behavior.isDraggable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
