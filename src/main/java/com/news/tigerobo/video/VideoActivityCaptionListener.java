/*
 * Receives the caption mode confirmed in the fullscreen caption popup and applies it to the owning
 * VideoActivity. It logs a click for modes 0, 1 and 2, stores the mode on the activity, passes it
 * with the single mode to the caption adapter, refreshes the activity and saves it under
 * "video_caption_translate_mode".
 */
package com.news.tigerobo.video;

import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

 class VideoActivityCaptionListener implements VideoFullCaptionPop.VideoFullCaptionListener{

     final VideoActivity videoActivity;

     VideoActivityCaptionListener(VideoActivity activity) {
         this.videoActivity = activity;
     }

     @Override
     public void videoFullCaption(int mode) {

         switch (mode)
         {
             case 0:
                 videoActivity.trackClick("video_horizon_others_sublanguage_action","sublanguage","English");

                 break;
             case 1:
                 videoActivity.trackClick("video_horizon_others_sublanguage_action","sublanguage","chinese");

                 break;
             case 2:
                 videoActivity.trackClick("video_horizon_others_sublanguage_action","sublanguage","bilingual");

                 break;
         }
         // Any other mode value skips tracking but is still applied and saved.
         videoActivity.videoCaptionMode = mode;
         videoActivity.videoCaptionAdater.setMode(videoActivity.videoCaptionMode,videoActivity.videoCaptionSingleMode);
         videoActivity.setMode();

         SPUtils.getInstance().put("video_caption_translate_mode",videoActivity.videoCaptionMode);

     }
 }
