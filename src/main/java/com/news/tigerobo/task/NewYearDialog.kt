/*
 * Shows a non-cancelable dialog for a prop card, chosen by the card's type. dealUseDialog opens
 * the dialog directly for types 2 to 5. For type 1 it first asks commViewModel for the card's
 * sign-in calendar. The observer on signinCalendarBeanListMutableLiveData then opens the sign-in
 * dialog, whose views are bound by NewYearDialogShowSignInDialogClosure. The fields are internal
 * because the sign-in closure classes read mContext, commViewModel and taskCardBean through this
 * object to start activities and send sign-in requests.
 */
package com.news.tigerobo.task

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.CommViewModel
import com.news.tigerobo.task.bean.SignInCalendarListBean
import com.news.tigerobo.task.bean.TaskCardBean
import com.news.tigerobo.view.dialog.BaseDialog
import com.news.tigerobo.view.dialog.CommonDialog
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView

class NewYearDialog(context: AppCompatActivity, taskCardTempBean: TaskCardBean) {
    /**
     * Serves as the lifecycle owner for the LiveData observer and as the fragment manager host for
     * every dialog shown here.
     */
    internal var mContext = context
    internal var taskCardBean = taskCardTempBean
    /**
     * Built directly from the application object, and shared with the sign-in closures, which call
     * getPropCardSignIn on this same instance.
     */
    internal var commViewModel = CommViewModel(TigerApplication.getTigerApplication() as Application)


    /**
     * Entry point: call once per card use; it either shows a card dialog at once or waits for the
     * calendar response.
     */
    fun dealUseDialog(){
        // A type outside 1 to 5 shows nothing, though the observer below is still registered.
        when (taskCardBean.type) {
            1 -> {
                // Type 1 shows nothing yet; the dialog appears only when the calendar result
                // arrives in the LiveData observed below.
                commViewModel.getPropCardSignInCalendar(taskCardBean.id)
            }
            2 -> {
                showNewYearNiuQiChongTianDialog(taskCardBean)
            }
            3 -> {
                showNewYearNiuDaoXiaoShiDialog(taskCardBean)
            }
            4 -> {
                showNewYearNiuLangZhiNvDialog(taskCardBean)
            }
            5 -> {
                showNewYearNiuXHongHongDialog(taskCardBean)
            }
        }

        // The observer is added on every call whatever the type, is tied to mContext's lifecycle,
        // and ignores null results.
        commViewModel.signinCalendarBeanListMutableLiveData.observe(mContext, { bean ->
            if (bean != null) {
                showSignInDialog(bean)
            }
        })
    }

    /**
     * View binding and the sign-in and close actions are delegated to the closure, which keeps a
     * reference to this object and the calendar bean.
     */
    fun showSignInDialog(signInCalendarListBean: SignInCalendarListBean) {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_news_year_sign_in_card)
            .setConvertListener(
                NewYearDialogShowSignInDialogClosure(this, signInCalendarListBean)
            )
            .show(mContext.supportFragmentManager)
            .apply {
                // Set on the dialog returned by show, so back presses and outside taps do not
                // close it; only the close button does.
                isCancelable = false
            }

    }




    /**
     * Type 3 card shows only its title plus a close button.
     */
    fun showNewYearNiuDaoXiaoShiDialog(taskCardBean: TaskCardBean) {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_news_year_niu_dao_xiao_shi_card)
            .setConvertListener(object : BaseDialog.ViewConvertListener {
                override fun convertView(holder: BaseDialog.ViewHolder, dialog: BaseDialog) {
                    holder.setText(R.id.card_name_tv, taskCardBean.title)
                    holder.setOnClickListener(R.id.colse_iv, View.OnClickListener { dialog.dismiss() })
                }
            })
            .show(mContext.supportFragmentManager)
            .apply {
                isCancelable = false
            }
    }


    fun showNewYearNiuXHongHongDialog(taskCardBean: TaskCardBean) {
        // Type 5 reuses the type 3 layout and shows the same title-only content.
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_news_year_niu_dao_xiao_shi_card)
            .setConvertListener(object : BaseDialog.ViewConvertListener {
                override fun convertView(holder: BaseDialog.ViewHolder, dialog: BaseDialog) {
                    holder.setText(R.id.card_name_tv, taskCardBean.title)
                    holder.setOnClickListener(R.id.colse_iv, View.OnClickListener { dialog.dismiss() })

                }
            })
            .show(mContext.supportFragmentManager)
            .apply {
                isCancelable = false
            }
    }

    /**
     * Type 4 card shows title, description and validity, with an action button that leads to the
     * invite screen.
     */
    fun showNewYearNiuLangZhiNvDialog(taskCardBean: TaskCardBean) {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_news_year_niu_lang_zhi_nv_card)
            .setConvertListener(object : BaseDialog.ViewConvertListener {
                override fun convertView(holder: BaseDialog.ViewHolder, dialog: BaseDialog) {
                    holder.setText(R.id.card_name_tv, taskCardBean.title)
                    holder.setText(R.id.card_des_tv, taskCardBean.desc)
                    // This validity text is overwritten below when status is 4, because the later
                    // setText wins.
                    holder.setText(R.id.status_tv, taskCardBean.valid_at)


                    val view = holder.getView(R.id.card_used_sv) as ShapeView
                    // The button is shown only for status 2; INVISIBLE keeps its layout space, so
                    // the dialog does not change size.
                    if (taskCardBean.status == 2){
                        view.visibility = View.VISIBLE
                    }else{
                        view.visibility = View.INVISIBLE
                    }
                    if (taskCardBean.status == 4){
                        holder.setText(R.id.status_tv, "已完成")
                    }


                    holder.setOnClickListener(R.id.colse_iv, View.OnClickListener { dialog.dismiss() })
                    holder.setOnClickListener(R.id.card_used_sv, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Starts the invite screen before dismissing, so the activity launch
                            // uses the still-attached context.
                            mContext.startActivity(Intent(mContext, TaskInviteActivity::class.java))
                            dialog.dismiss()
                        }
                    })

                }
            })
            .show(mContext.supportFragmentManager)
            .apply {
                isCancelable = false
            }
    }

    /**
     * Type 2 card shows title and description, with only a close action.
     */
    fun showNewYearNiuQiChongTianDialog(taskCardBean: TaskCardBean) {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_news_year_niu_qi_chong_tian_card)
            .setConvertListener(object : BaseDialog.ViewConvertListener {
                override fun convertView(holder: BaseDialog.ViewHolder, dialog: BaseDialog) {
                    holder.setText(R.id.card_name_tv, taskCardBean.title)
                    holder.setText(R.id.card_des_tv, taskCardBean.desc)
                    holder.setOnClickListener(R.id.colse_iv, View.OnClickListener { dialog.dismiss() })
                }
            })
            .show(mContext.supportFragmentManager)
            .apply {
                isCancelable = false
            }
    }

}
