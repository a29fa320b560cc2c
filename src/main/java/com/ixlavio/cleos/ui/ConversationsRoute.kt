package com.ixlavio.cleos.ui

import kotlinx.serialization.Serializable

/** The conversations list's typed navigation route (no arguments). */
@Serializable
object ConversationsRoute
