/*
 * Shows the frame images stored for one database item as a horizontal pager where the neighbouring
 * pages peek in at the sides. It also lets the user snapshot the current page as a PNG to save or
 * share, or open a camera/gallery picker dialog. onCreate reads the item id from the intent,
 * parses that item's JSON into the frames list, hands the list to the pager adapter and registers
 * both activity-result launchers. onClick finds the current FrameFragment by its pager tag, copies
 * its frameView into a bitmap and then branches on the clicked view id. transformPage and
 * SpacingDecoration work together to produce the peeking layout.
 */
package com.norvaro.valentinegreetings.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.applovin.exoplayer2.a.w_2
import com.norvaro.valentinegreetings.R
import com.norvaro.valentinegreetings.utility.SquareTextView
import com.zipoapps.permissions.PermissionRequester
import com.zipoapps.premiumhelper.e_2

import fragments.FrameFragment
import app.binding.ImageTextPagerBinding
import app.listeners.CancelDialogListener
import app.listeners.FramesCameraClickListener
import app.listeners.FramesGalleryClickListener
import app.listeners.FramesImagePickCallback
import app.listeners.FramesImageScaleCallback
import model.SavedTextItem
import util.FileDeleteHelper
import adapters.FramesPagerAdapter
import database.DatabaseHelper

import callbacks.RequesterCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import logging.Logger
import tasks.HappyMomentTask

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import kotlin.math.abs

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class FramesActivity : AppCompatActivity(), View.OnClickListener,
    ViewPager2.PageTransformer {
    val permissionRequester =
        PermissionRequester(this).also {
            it.f = com.zipoapps.permissions.a_2(w_2(this, 0))
            it.h = com.zipoapps.permissions.c_2(RequesterCallback())
        }

    /**
     * Null until onCreate parses the stored JSON, and it stays null if parsing throws, in which
     * case the adapter receives null.
     */
    var frames: ArrayList<Any>? = null
    var centerIndex = 0
    var jsonData = ""
    /**
     * Both launchers are assigned in onCreate, because result launchers must be registered before
     * the activity reaches STARTED. Reading either one before then throws.
     */
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>

    @JvmField var shareUri: Uri? = null
    lateinit var binding: ImageTextPagerBinding

    override fun onClick(view: View) {
        // ViewPager2 tags its page fragments as "f" + position
        val fragment = supportFragmentManager.findFragmentByTag("f" + binding.pager.currentItem) as FrameFragment?
        var bitmap: Bitmap? = null
        // With no fragment there is no capture, and the save and send branches then skip their
        // work.
        if (fragment != null) {
            val view = fragment.frameView
            // Enabling the drawing cache renders the view into a cached bitmap. createBitmap
            // copies it before disabling the cache discards it. The capture runs for every clicked
            // id, including addPhoto, which never uses it.
            view.isDrawingCacheEnabled = true
            bitmap = Bitmap.createBitmap(view.drawingCache)
            view.isDrawingCacheEnabled = false
        }
        val id = view.id
        var str = "Something went wrong."
        // Three-way dispatch: addPhoto falls through to the picker dialog below, save writes into
        // app storage, and send shares a temporary file.
        if (id != R.id.addPhoto) {
            if (id != R.id.save) {
                if (id == R.id.send) {
                    if (bitmap != null) {
                        try {
                            // Each send overwrites the same share.png in the external cache
                            // directory, so only the latest capture is kept there.
                            val share = File(externalCacheDir, "share.png")
                            FileOutputStream(share).use { fileOutputStream ->
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                                fileOutputStream.flush()
                            }
                            // The authority string must match a FileProvider declared with it,
                            // otherwise getUriForFile throws IllegalArgumentException.
                            val uri = FileProvider.getUriForFile(
                                this,
                                "com.norvaro.valentinegreetings.provider", share
                            )
                            FileDeleteHelper.shareImage(this, uri)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            } else if (bitmap != null) {
                var isSaved = false
                try {
                    // Saved frames go to the frame folder under the external files directory,
                    // which is the same folder SavedImagesActivity lists.
                    val outputDir =
                        File("${getExternalFilesDir(null)}/frame")
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                    // Names come from the current time in milliseconds, so saves made in different
                    // milliseconds never collide.
                    val outputFile = File(outputDir, System.currentTimeMillis().toString() + ".png");
                    FileOutputStream(outputFile).use { fileOutputStream: OutputStream ->
                        isSaved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush()
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // Only a successfully written file triggers the log line, the launched task and
                // the "Saved" message.
                if (isSaved) {
                    Logger.log("onHappyMoment: Activity=%s", javaClass.simpleName)
                    val premiumHelper = e_2.a()
                    premiumHelper.n.h = true
                    lifecycleScope.launch(block = HappyMomentTask(400, premiumHelper, this, -1, null, null))
                    str = "Saved"
                }
            }
            // A toast appears for every save, and for send only when no bitmap could be captured.
            // A successful send returns silently. A save without a bitmap, or one whose file could
            // not be written, keeps the "Something went wrong." text.
            if (id != R.id.save && !(id == R.id.send && bitmap == null)) {
                return
            }
            Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
            return
        }
        // Picker dialog: the album view is relabelled Camera and wired to the camera listener, and
        // galary goes to the gallery listener. Each listener receives this activity and the
        // dialog.
        val context = view.context
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setTitle("Select language")
        dialog.setContentView(R.layout.pick_img_from_dialog)
        val camera = dialog.findViewById<SquareTextView>(R.id.album)
        camera.text = "Camera"
        dialog.findViewById<View>(R.id.cancel).setOnClickListener(CancelDialogListener(dialog))
        camera.setOnClickListener(FramesCameraClickListener(this, dialog))
        dialog.findViewById<View>(R.id.galary)
            .setOnClickListener(FramesGalleryClickListener(this, dialog))
        dialog.show()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_frames)


        // Falls back to item 7 when the intent carries no id.
        val data = intent.getIntExtra("id", 7)
        binding.textView.setOnClickListener(this)
        binding.subtitleView.setOnClickListener(this)
        binding.image.setOnClickListener(this)

        DatabaseHelper.getInstance(this).getItem(data)?.let { jsonData = it.data }
        // Expects an object with a frame array whose entries each carry an imageurl string. Each
        // entry becomes a SavedTextItem with an empty second field.
        try {
            val jSONArray = JSONObject(jsonData).getJSONArray("frame")
            ArrayList<Any>().let {
                for (i in 0 until jSONArray.length()) {
                    var str = jSONArray.getJSONObject(i).getString("imageurl")
                    it.add(SavedTextItem(str, ""))
                }
                // frames is assigned only after the whole array has parsed, so a JSONException on
                // any entry leaves it null rather than partly filled.
                frames = it
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        frames?.let {
            // Middle index for lists longer than two: 5 items give 2, and 4 items also give 2.
            // Lists of zero to two items keep 0.
            if (it.size > 2) {
                centerIndex = it.size / 2
            }
        }

        // Covers both a failed parse (null) and an empty frame array.
        if (frames.isNullOrEmpty()) {
            Toast.makeText(
                this,
                "Please check your internet connection and restart application",
                Toast.LENGTH_SHORT
            ).show()
        }

        val adapter = FramesPagerAdapter(this, frames)
        binding.pager.adapter = adapter
        // Keeps one page on each side laid out, so the neighbours are rendered and can peek in
        // beside the current page.
        binding.pager.setOffscreenPageLimit(1)
        binding.pager.setPageTransformer(this)
        // Posted 100 ms later, so it runs after the adapter, transformer and decoration are in
        // place.
        binding.pager.postDelayed(CenterPageRunnable(this), 100L)
        val spacing = SpacingDecoration(this)
        binding.pager.addItemDecoration(spacing)

        cameraLauncher = registerForActivityResult(
            StartActivityForResult(),
            FramesImageScaleCallback(this)
        )
        galleryLauncher = registerForActivityResult(
            StartActivityForResult(),
            FramesImagePickCallback(this)
        )
        e_2.a().j.q("frames")
    }

    override fun transformPage(view: View, f: Float) {
        // f is 0 for the centred page and ±1 for its neighbours. A neighbour moves toward the
        // centre by (peek width + margin) × f, so a page at f = 1 shifts left by that sum.
        view.translationX =
            (-(resources.getDimension(R.dimen.viewpager_next_item_visible) + resources.getDimension(
                R.dimen.viewpager_current_item_horizontal_margin
            ))) * f
        // Height shrinks with distance from the centre: f = 0 gives 1.0, f = ±0.5 gives 0.875 and
        // f = ±1 gives 0.75.
        view.scaleY = 1.0f - abs(f) * 0.25f
    }

    /**
     * Adds the horizontal margin on both sides of every page. The translation in transformPage
     * also includes this same margin.
     */
    class SpacingDecoration(context: Context?) : RecyclerView.ItemDecoration() {
        /**
         * Read once at construction and truncated to whole pixels. A null context throws here.
         */
        val spacing = context!!.resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
            .toInt()

        override fun getItemOffsets(
            rect: Rect,
            view: View,
            recyclerView: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(rect, view, recyclerView, state)
            rect.left = spacing
            rect.right = spacing
        }
    }
}
