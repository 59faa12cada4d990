/*
 * Re-exposes the base ApiService here with no members of its own.
 */
package app.shared.api

import app.api.ApiService as BaseApi

interface ApiService : BaseApi
