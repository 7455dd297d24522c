/*
 * Supplies a new MusicSearchTagAdapter each time it is invoked, as a no-argument factory.
 */
package com.news.tigerobo.ui.music.activity

import com.news.tigerobo.ui.music.adapter.MusicSearchTagAdapter

internal object MusicAllActivityLanguageAdapterClosure2 : () -> MusicSearchTagAdapter {
    override fun invoke() = MusicSearchTagAdapter()
}
