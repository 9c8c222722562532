/*
 * Displays the compressed file of one selected image in the layout's imageView. bindData shows it
 * when the view is built, and updatUI reloads it after path changes.
 */
package com.ixnerio.app.ui.common

import androidx.appcompat.widget.AppCompatImageView
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.pojo.ImageAndVideoSelect
import com.ixnerio.app.utils.extention.load

class ImageCutterFragment : BaseFragment() {


    /**
     * Must be set, with a non-null compressFile, before bindData or updatUI, or nothing is drawn.
     * A null compressFile throws.
     */
    var path: ImageAndVideoSelect? = null
    override fun createLayout(): Int {
        return R.layout.image_cutter_fragment
    }

    override fun bindData() {
        this.path?.let {
            val cutImage: AppCompatImageView = this.requireView().findViewById(R.id.imageView)
            cutImage.load(it.compressFile!!)

        }
    }

    override fun fillData() {
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Calls requireView, so it only works while the fragment's view exists.
     */
    fun updatUI() {
        this.path?.let {
            val cutImage: AppCompatImageView = this.requireView().findViewById(R.id.imageView)
            cutImage.load(it.compressFile!!)

        }
    }



}
