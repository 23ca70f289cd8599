// Stand-in for two PictureSelector builder options missing from the served v2.7.3-rc10
// (closeAndroidQChangeWH, closeAndroidQChangeVideoWH). They sit in the caller's package so that
// UserFeedActitivty resolves them without an import; the served version has no such setting, so
// they keep the model as it is.
package com.lanlatro.eighteenfresh.mine.ui.activity

import com.luck.picture.lib.PictureSelectionModel

@Suppress("UNUSED_PARAMETER")
fun PictureSelectionModel.closeAndroidQChangeWH(close: Boolean): PictureSelectionModel = this

@Suppress("UNUSED_PARAMETER")
fun PictureSelectionModel.closeAndroidQChangeVideoWH(close: Boolean): PictureSelectionModel = this
