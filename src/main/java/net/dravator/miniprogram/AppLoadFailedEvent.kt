package net.dravator.miniprogram

/**
 * Where opening a mini-program ends: url is the page to show, the mini-program's local index page
 * when it is ready, otherwise the address as it was asked for (which then loads as a plain page).
 */
data class AppLoadFailedEvent(val url: String?)
