/*
 * Reports each tracking event to two sinks: GrowingIOTrack and the getTranckEvent call of a
 * CommViewModel. One shared instance comes from the holder object. The view model is built lazily
 * from the application instance the first time an event is sent. The bean overload sends go_url,
 * url, user id and platform to GrowingIOTrack, but only go_url and url to the view model.
 */
package com.news.tigerobo.track

import android.app.Application
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.CommViewModel
import com.news.tigerobo.comm.bean.WebTrackBean
import com.news.tigerobo.utils.UserHelper
import org.json.JSONException
import org.json.JSONObject

class TrackManager {

    companion object {
        val instance = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = TrackManager()
    }

    private val viewModel: CommViewModel by lazy {
        CommViewModel(TigerApplication.getInstance() as Application)
    }

    fun trackEvent(webTrackBean: WebTrackBean) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("go_url", webTrackBean.props.go_url)
            jsonObject.put("url", webTrackBean.props.url)
            jsonObject.put("user_id", UserHelper.getUserId())
            jsonObject.put("platform", "android")

        } catch (e: JSONException) {
            // A put failure is only printed, and both sends below still run with the fields
            // already added.
            e.printStackTrace()
        }

        GrowingIOTrack.track(webTrackBean.eventString, jsonObject)
        val param = HashMap<String, Any>()
        param["go_url"] = webTrackBean.props.go_url
        param["url"] = webTrackBean.props.url

        viewModel.getTranckEvent(
            "test",
            webTrackBean.eventString,
            webTrackBean.action.toInt(),
            param
        )
    }

    fun trackEvent(eventName: String) {
        GrowingIOTrack.track(eventName)
        // The name-only overload always passes the fixed action 2.
        viewModel.getTranckEvent("test", eventName, 2)
    }

}
