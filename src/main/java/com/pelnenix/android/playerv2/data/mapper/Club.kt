/*
 * Converts club records between network, database and model forms.
 */
package com.pelnenix.android.playerv2.data.mapper

import com.pelnenix.android.playerv2.model.Club
import com.pelnenix.android.playerv2.database.entity.Club as DbClub
import com.pelnenix.android.playerv2.network.response.Club as NetClub

fun DbClub.toClub() = Club(
    id = id,
    name = name,
    picture = picture
)

/**
 * Null network fields default to 0 or an empty string.
 */
fun NetClub.toClubEntity() = DbClub(
    id = id ?: 0,
    name = name ?: "",
    picture = picture ?: ""
)
