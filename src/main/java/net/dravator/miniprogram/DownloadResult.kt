package net.dravator.miniprogram

/** What a mini-program package download reports: progress, then the saved file or the error. */
abstract class DownloadResult
