/*
 * Exposes getUserChannelTree as a suspending WorkRepository extension with no arguments, returning
 * its result unchanged.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.loadUserChannelTree()= getUserChannelTree()
