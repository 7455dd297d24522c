/*
 * Supplies a new MusicCommListAdapter each time it is invoked, as a no-argument factory.
 */
package com.news.tigerobo.ui.music.activity

import com.news.tigerobo.ui.music.adapter.MusicCommListAdapter

internal object MusicLikeActivityMusicCommListAdapterClosure2 : () -> MusicCommListAdapter {
    override fun invoke() = MusicCommListAdapter()
}
