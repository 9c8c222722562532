package com.ixnerio.app.ui.base

import android.content.DialogInterface
import io.reactivex.disposables.Disposable

/**
 * UI actions a screen offers: messages, error handling, keyboard, loader and disposable
 * registration.
 */
interface RootView {

    /**
     * This method used to show a message based on the string which passed as parameter.
     *
     * @param message Pass an string which will be shown as message
     *
     * Use format:
     * ```
     *     showMessage("Message")
     * ```
     * */
    fun showMessage(message: String?)

    /**
     * This method used to show a message with a click listener.
     *
     * @param message Pass an string which will be shown as message
     * @param onClickListener pass a listener for the button click
     *
     * Use format:
     * ```
     *     showMessage("Message", listener)
     * ```
     * */
    fun showMessage(message: String, onClickListener: DialogInterface.OnClickListener)

    /**
     * This method called to handle an error.
     * @param throwable pass an throwable of type Throwable
     * */
    fun onError(throwable: Throwable)

    /**
     * This method used to hide keyboard.
     * */
    fun hideKeyBoard()

    /**
     * This method used to show keyboard.
     * */
    fun showKeyBoard()

    /**
     * This method used to show loader.
     * */
    fun showLoader()

    /**
     * This method used to hide loader.
     * */
    fun hideLoader()

    /**
     * This method used to register a disposable.
     * @param disposable
     * */
    fun addDisposable(disposable: Disposable)

}
