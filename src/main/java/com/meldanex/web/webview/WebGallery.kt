/*
 * Keeps the pending WebView file-chooser callbacks and answers them: a single-Uri callback and an
 * Uri-array callback. `showOptions` shows a two-item dialog whose choice maps to the camera or
 * gallery request type. Cancelling the dialog answers every pending callback with null. The host
 * must forward results to `onActivityResult` using the same request codes, 1 and 2. There the
 * array callback takes priority over the single one, and each callback is cleared once answered.
 * All of this state lives in a process-wide singleton, so only one pending chooser is tracked at a
 * time.
 */
package com.meldanex.web.webview

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils

import java.io.File
import java.util.Date

object WebGallery {
    private const val TYPE_CAMERA = 1
    private const val TYPE_GALLERY = 2
    /**
     * Public so the code that receives a chooser request can store its callback here. Whichever
     * callback is non-null when a result arrives gets the answer.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    private var fileUri: Uri? = null

    fun showOptions(fragment: Fragment) {

        fragment.activity?.let {
            val builder = AlertDialog.Builder(it)
            // Backing out of the dialog delivers null, which tells the page that no file was
            // chosen.
            builder.setOnCancelListener { cancel() }
            builder.setTitle("选择")
            // Index 0 maps to TYPE_CAMERA; any other index maps to TYPE_GALLERY.
            builder.setItems(arrayOf<CharSequence>("相机", "相册"), object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    VdsAgent.onClick(this, di, i)
                    di.dismiss()
                    if (i == 0) {
                        goMedia(fragment, it, TYPE_CAMERA)
                    } else {
                        goMedia(fragment, it, TYPE_GALLERY)
                    }
                }
            }).show()
        }
    }

    internal fun goMedia(fragment: Fragment, activity: FragmentActivity, type: Int) {
    }

    /**
     * Each callback is answered and then cleared on its own, so calling this twice sends nothing
     * the second time.
     */
    internal fun cancel() {
        if (mUploadMessage != null) {
            if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(null)
            }
            mUploadMessage = null
        }

        if (mUploadCallbackAboveL != null) {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL!!.onReceiveValue(null)
            }
            mUploadCallbackAboveL = null
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Request codes other than TYPE_CAMERA and TYPE_GALLERY are ignored and no callback is
        // answered.
        if (requestCode == TYPE_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful camera result wraps `fileUri` in a one-element array for the newer
                // callback type.
                if (mUploadCallbackAboveL != null) {
                    if (fileUri != null) {
                        val results = arrayOf(fileUri!!)
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL!!.onReceiveValue(results)
                        }
                    }

                    mUploadCallbackAboveL = null
                } else if (mUploadMessage != null) {
                    if (mUploadMessage != null) {
                        mUploadMessage!!.onReceiveValue(fileUri)
                    }
                    mUploadMessage = null
                } else {
                    // A result arrived but no callback was waiting, so the user only sees a toast.
                    ToastUtils.showLong("获取失败")
                }
            } else {
                // For a result that is not OK, `parseResult` gives null, which the array callback
                // receives. The early return skips the single-Uri path.
                if (mUploadCallbackAboveL != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL!!.onReceiveValue(
                                WebChromeClient.FileChooserParams.parseResult(
                                    resultCode,
                                    intent
                                )
                            )
                        }
                    }
                    mUploadCallbackAboveL = null
                    return
                }
                if (mUploadMessage != null) {
                    if (mUploadMessage != null) {
                        mUploadMessage!!.onReceiveValue(fileUri)
                    }
                    mUploadMessage = null
                } else {
                    ToastUtils.showLong("获取失败")
                }
            }

        } else if (requestCode == TYPE_GALLERY) {
            // `parseResult` pulls the chosen Uris out of the returned intent. The method returns
            // early so the single-Uri callback is not checked.
            if (mUploadCallbackAboveL != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL!!.onReceiveValue(
                            WebChromeClient.FileChooserParams.parseResult(
                                resultCode,
                                intent
                            )
                        )
                    }
                }
                mUploadCallbackAboveL = null
                return
            }
            if (mUploadMessage != null) {
                var result: Uri? = null

                // The single callback gets `intent.data` only on RESULT_OK with a non-null intent.
                // For example, RESULT_CANCELED delivers null.
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    result = intent.data

                }

                if (mUploadMessage != null) {
                    mUploadMessage!!.onReceiveValue(result)
                }
                mUploadMessage = null
            } else {
                // No callback was pending, so nothing is delivered and only a toast is shown.
                ToastUtils.showLong("获取失败")
            }


        }
    }


    private fun getImgFile(context: Context): File {
        val down = context.externalCacheDir!!
        if (!down.exists()) {
            down.mkdirs()
        }

        var time: String = "" + Date().time
        time = down.absolutePath + File.separator + "IMG_" + time + ".jpg"
        return File(time)
    }
}
