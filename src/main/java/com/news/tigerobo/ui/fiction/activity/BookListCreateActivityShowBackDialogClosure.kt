/*
 * Fills the dialog that asks whether to leave book list creation: it loads the title, subtitle and
 * both button labels from the activity's string resources, then wires the buttons. Cancel only
 * dismisses the dialog.
 */
package com.news.tigerobo.ui.fiction.activity

import com.news.tigerobo.R
import com.news.tigerobo.view.dialog.BaseDialog

class BookListCreateActivityShowBackDialogClosure(val activity: BookListCreateActivity) : BaseDialog.ViewConvertListener {
    override fun convertView(holder: BaseDialog.ViewHolder, dialog: BaseDialog) {
        holder.setText(R.id.comm_title_tv, activity.getString(R.string.exit_creating_book_list))
        holder.setText(R.id.sub_title_tv, activity.getString(R.string.the_content_not_saved))
        holder.setText(R.id.cancel_tv, activity.getString(R.string.no_thanks))
        holder.setText(R.id.sure_tv, activity.getString(R.string.sure))
        holder.setOnClickListener(R.id.cancel_tv, CancelClickListener(dialog))
        // The confirm listener receives this converter, which holds the activity, along with the
        // dialog it acts on.
        holder.setOnClickListener(R.id.sure_tv, SureClickListener(this,dialog))
    }
}
