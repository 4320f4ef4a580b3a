/*
 * Lists the PNG files saved in the frame folder under the external files directory in a one-column
 * grid, and manages a multi-select mode for deleting them. onCreate rebuilds the shared
 * savedImages list from that directory and hands it to SavedImagesAdapter. onResume refreshes the
 * adapter and toggles the empty-state text. Selection state lives on each item's selected flag
 * plus the adapter's static isSelectionMode, and updateSelection is the only place here that
 * clears the mode. Back, Cancel and the Select all toggle all go through updateSelection, while
 * Delete opens a confirmation dialog.
 */
package com.norvaro.valentinegreetings.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvaro.valentinegreetings.R

import app.listeners.DismissDialogListener
import app.listeners.SavedImagesBackClickListener
import app.listeners.SavedImagesConfirmClickListener
import models.SavedImageItem
import adapters.SavedImagesAdapter

import java.io.File

class SavedImagesActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Companion members are static, so they can be reached without a reference to this activity.
     * onCreate reassigns each of them on every creation.
     */
    companion object{
        @JvmField var savedImages: ArrayList<SavedImageItem>? =null
        lateinit var footerLayout:LinearLayout
        lateinit var deleteButton:Button
        lateinit var selectAllButton:Button
    }
    @JvmField var adapter:SavedImagesAdapter?=null
    lateinit var recyclerView: RecyclerView
    lateinit var emptyView:TextView
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.saved_image_activity)
        // A fresh list on every onCreate, so a recreated activity does not append to an earlier
        // scan.
        savedImages=ArrayList<SavedImageItem>()


        recyclerView = findViewById(R.id.rv)
        // A span count of 1 lays the items out as a single column.
        val mLayoutManager = GridLayoutManager(this, 1)
        recyclerView.layoutManager=mLayoutManager

        footerLayout=findViewById(R.id.footer)
        val toolbar = findViewById<Toolbar>(R.id.anim_toolbar)
        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        toolbar.setNavigationOnClickListener(SavedImagesBackClickListener(this))
        deleteButton= findViewById(R.id.delete)
        deleteButton.setOnClickListener(this)
        selectAllButton= findViewById(R.id.selectAll)
        selectAllButton.setOnClickListener(this)
        findViewById<Button>(R.id.cancel).setOnClickListener(this)
        emptyView= findViewById(R.id.noSave)


        var images:ArrayList<String> =ArrayList()
        var mainDir= File("${getExternalFilesDir(null)}/frame")
        if (mainDir.exists()) {
            // Every file in the directory is added, in listFiles order and with no sorting.
            for (file in mainDir.listFiles()) {
                images.add(file.path)
            }
        }
        for (i in 0 until images.size) {
            savedImages!!.add(SavedImageItem(images[i]))
        }
        adapter=SavedImagesAdapter(this,savedImages)
        recyclerView.adapter=adapter

    }
    override  fun onBackPressed() {
        // While selecting, back clears all selections and hides the footer instead of leaving. A
        // second back then finishes the activity.
        var mode=SavedImagesAdapter.isSelectionMode
        if(mode){
            updateSelection("Select all", R.drawable.ic_select_all_24dp,false)
            footerLayout.visibility=View.GONE
        }
        else{
            super.onBackPressed()
        }
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.cancel->{
                updateSelection("Select all", R.drawable.ic_select_all_24dp,false)
                footerLayout.visibility=View.GONE
            }
            R.id.share->{
                footerLayout.visibility=View.GONE
            }
            R.id.delete->{
                val dialog = Dialog(this, R.style.Theme_Dialog)
                // Back presses and outside touches do not close this dialog; only its own cancel
                // and delete buttons act.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.ask_delete_dialog)
                dialog.findViewById<View>(R.id.cancel)
                    .setOnClickListener(DismissDialogListener(dialog))
                dialog.findViewById<View>(R.id.delete)
                    .setOnClickListener(SavedImagesConfirmClickListener(this,dialog))
                dialog.show()

            }
            R.id.selectAll->{
                // The button label itself records the toggle state: "Select all" selects
                // everything, and any other label deselects.
                if (selectAllButton.text.toString().equals("Select all", ignoreCase = true)) {
                    updateSelection("Deselect", R.drawable.ic_tab_unselected_24dp,true)

                } else {
                    updateSelection("Select all", R.drawable.ic_select_all_24dp,false)
                }
            }

        }
    }
    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so it sets the initial empty-state visibility. Returning
        // from another screen rebinds the items.
        if(adapter!=null) {
            adapter!!.notifyDataSetChanged()
        }
        if(savedImages!=null){
            if(savedImages!!.size>0){
                emptyView.visibility=View.INVISIBLE
            }
            else{
                emptyView.visibility=View.VISIBLE
            }

        }
    }
    /**
     * Sets the select-all button's label and top icon, then either marks every item selected
     * (true) or clears every selection (false). Only the false path leaves selection mode and
     * re-enables delete; the true path leaves isSelectionMode as it was.
     */
    fun updateSelection(text:String,res:Int,isSelect:Boolean){
        selectAllButton.text = text
        selectAllButton.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0)

        if(isSelect){
            for (i in 0 until adapter!!.items.size) {
                if( adapter!!.items[i].selected)continue
                adapter!!.items[i].selected = true

            }
            adapter!!.notifyDataSetChanged()
        }
        else{
            for (i in 0 until adapter!!.items.size) {
                if(adapter!!.items[i].selected){
                    adapter!!.items[i].selected =false
                }
            }
            adapter!!.notifyDataSetChanged()
            SavedImagesAdapter.isSelectionMode = false
            deleteButton.setEnabled(true)
        }
    }

}
