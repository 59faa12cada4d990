/*
 * Declares an empty marker interface with no members.
 */
package com.dravator.basic.common.utils

interface UtilsMarker
