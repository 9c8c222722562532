/*
 * Builds a full-screen success alert from a layout inflated once when the object is created. The
 * setters change the title, icon, message and buttons on that view, and can be called before
 * show(). Each call to show() creates a new Dialog, moves the view into it, and sets a blurred
 * snapshot of the host activity as the window background. When auto-dismiss is on, show() hides
 * all three buttons and closes the dialog after two seconds.
 */
package com.ixnerio.app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.renderscript.RenderScript
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.ixnerio.app.R
import com.ixnerio.app.utils.Utils

import kotlinx.android.extensions.LayoutContainer

class SuccessAlertDialog(val context: Context) : LayoutContainer {
    private var isAutoDismissEnable : Boolean = false
    /**
     * The dialog is only assigned in show(), so calling dismiss() before the first show() throws
     * on this lateinit property.
     */
    private lateinit var dialog : Dialog
    private val view: View = LayoutInflater.from(context)
        .inflate(R.layout.common_alert_success_alert, null)
    override val containerView: View?
        get() = view

    private var buttonPositive: Button = view.findViewById(R.id.buttonPositive)
    private var buttonNegative: Button = view.findViewById(R.id.buttonNegative)
    private var buttonNeutral: Button = view.findViewById(R.id.buttonNeutral)
    private var textViewTitle: TextView = view.findViewById(R.id.textViewTitle)
    private var textViewMessage: TextView = view.findViewById(R.id.textViewMessage)
    fun dismiss(){
        dialog.dismiss()
    }

    fun setAutoDismissEnable(isEnable: Boolean){
        isAutoDismissEnable = isEnable
    }

    fun setIcon(icon: Int){
        // The icon goes in the top drawable slot, so it sits above the title text; the zeros leave
        // the other slots empty.
        textViewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0,0)
    }

    fun setMessage(message: Int){
        textViewMessage.setText(message)
    }
    fun setMessage(message: String){
        textViewMessage.setText(message)
    }

    fun setNegativeButton(name: Int, callback: (View)-> Unit){
        buttonNegative.setText(name)
        buttonNegative.setOnClickListener{
            callback(it)
        }
        // These setters make the negative and neutral buttons visible, while the positive setters
        // leave visibility as it is.
        buttonNegative.visibility = View.VISIBLE
    }
    fun setNeutralButton(name: Int, callback: (View)-> Unit){
        buttonNeutral.setText(name)
        buttonNeutral.setOnClickListener{
            callback(it)
        }
        buttonNeutral.visibility = View.VISIBLE
    }

    fun setPositiveButton(name: String, callback: (View)-> Unit){
        buttonPositive.setText(name)
        buttonPositive.setOnClickListener{
            callback(it)
        }
    }
    fun setPositiveButton(name: Int, callback: (View)-> Unit){
        buttonPositive.setText(name)
        buttonPositive.setOnClickListener{
            callback(it)
        }
    }

    fun setTitle(title: String){
        textViewTitle.setText(title)
    }

    fun setTitle(title: Int){
        textViewTitle.setText(title)
    }

    fun show(){
        dialog = Dialog(context, android.R.style.Theme_Material_NoActionBar)
        (view.parent as? ViewGroup)?.removeView(view)
        dialog.setContentView(view)

        val window = dialog.window!!
        // Blur a snapshot of the activity behind the dialog and use it as background
        val view: View = (context as Activity).window.decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bitmap = view.drawingCache
        val rs = RenderScript.create(context)
        // The return value is ignored, and the background below is made from this same bitmap
        // object.
        Utils.blurBitmapWithRenderscript(rs, bitmap)
        window.setBackgroundDrawable(
            BitmapDrawable(
                context.resources, bitmap
            )
        )
        dialog.show()
        if (isAutoDismissEnable){
            // The buttons are hidden after show() whatever the setters did, so an auto-dismissed
            // alert has no buttons.
            buttonPositive.visibility = View.GONE
            buttonNegative.visibility = View.GONE
            buttonNeutral.visibility = View.GONE
            // Handler() uses the calling thread's Looper, so show() must run on a Looper thread
            // such as the main thread. After 2000 ms the dialog is dismissed.
            Handler().postDelayed({
                dismiss()
            }, 2000)
        }
    }
}
