/*
 * Re-exposes CommunityApi here with no members of its own.
 */
package app.shared.api

import app.api.CommunityApi

interface CommunityService : CommunityApi
