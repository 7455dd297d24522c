/*
 * A list of tag groups, each item holding its own Tag list.
 */
package com.news.tigerobo.ui.music.model

class MVSearchTagBean : ArrayList<MVSearchTagBeanItem>()
