/*
 * Holds a name, a content type string and a mutable check flag.
 */
package com.dravator.rmcb.dao.model

class ManuscriptTypeBean(var name: String, var contentType: String, var check: Boolean) {
}
