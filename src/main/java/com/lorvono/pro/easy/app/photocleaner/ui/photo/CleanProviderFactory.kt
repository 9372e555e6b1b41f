/*
 * Each createPhotoSimilar call asks MobileSmart, for the app context, for its IPhotoSimilar
 * interface; a null or other-typed answer makes the cast throw.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar

// Hands out the clean SDK's shared photo sorter.
object CleanProviderFactory {
    object Photo {
        fun createPhotoSimilar(): IPhotoSimilar =
            MobileSmart.getInstance(ContextHolder.context).queryInterface(IPhotoSimilar::class.java) as IPhotoSimilar
    }
}
