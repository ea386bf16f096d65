/*
 * Runs sign-in and verification calls against the parental API on the IO dispatcher. Sign-in only
 * reports whether the response status equals the success value. Both verify calls pass the raw
 * body text to one shared parser. That parser first tries to read a list of players. If it can, it
 * syncs the local database and returns the first player's seed. Otherwise it decodes the body as a
 * failure object and returns a failed Result.
 */
package com.pelnenix.android.playerv2.data.repository

import com.pelnenix.android.playerv2.data.mapper.toClubEntity
import com.pelnenix.android.playerv2.data.mapper.toPlayerEntity
import com.pelnenix.android.playerv2.database.dao.PlayerDao
import com.pelnenix.android.playerv2.database.entity.Club
import com.pelnenix.android.playerv2.database.entity.ClubPlayerCrossRef
import com.pelnenix.android.playerv2.domain.exception.VerifyException
import com.pelnenix.android.playerv2.domain.repository.AuthRepository
import com.pelnenix.android.playerv2.network.ParentalApi
import com.pelnenix.android.playerv2.network.request.SignInRequest
import com.pelnenix.android.playerv2.network.request.VerifyByPinRequest
import com.pelnenix.android.playerv2.network.request.VerifyBySeedRequest
import com.pelnenix.android.playerv2.network.response.VerifyFailureResponse
import com.pelnenix.android.playerv2.network.response.VerifySuccessResponse
import com.pelnenix.android.playerv2.network.response.Status

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

import timber.log.Timber

class AuthRepositoryImpl @Inject constructor(
    private val parentalApi: ParentalApi,
    private val playerDao: PlayerDao,
    private val json: Json,
) : AuthRepository {

    override suspend fun signIn(locale: String, email: String): Boolean = withContext(Dispatchers.IO) {
        val response = parentalApi.signIn(
            request = SignInRequest(locale, email),
        )
        // A non-success status is logged with its error message, and the method returns false
        // instead of throwing.
        if (response.status != Status.SUCCESS.value) {
            Timber.tag(AuthRepositoryImpl::class.java.simpleName)
                .e(Throwable(response.errorMessage), response.errorMessage.orEmpty())
        }
        response.status == Status.SUCCESS.value
    }

    override suspend fun verifyBySeed(seed: String): Result<String> = withContext(Dispatchers.IO) {
        val body = parentalApi.verifyBySeed(
            request = VerifyBySeedRequest(seed)
        )
        return@withContext handleVerifyResponse(body.string())
    }

    override suspend fun verifyByPin(email: String, pin: String): Result<String> = withContext(Dispatchers.IO) {
        val body = parentalApi.verifyByPin(
            request = VerifyByPinRequest(email = email, pin = pin)
        )
        return@withContext handleVerifyResponse(body.string())
    }

    /**
     * Any exception thrown while decoding the list or saving it falls through to failure parsing.
     * If that second decode also throws, the exception leaves the verify call.
     */
    private suspend fun handleVerifyResponse(responseString: String): Result<String> {
        try {
            val list = json.decodeFromString<List<VerifySuccessResponse>>(responseString)
            savePlayers(list)
            // An empty list still counts as success and returns an empty seed.
            return Result.success(list.firstOrNull()?.seed.orEmpty())
        } catch (e: Exception) {
            // not a success response, parsed as a failure response below
        }

        json.decodeFromString<VerifyFailureResponse>(responseString).also {
            return Result.failure(VerifyException(it.error.orEmpty()))
        }
    }

    private suspend fun savePlayers(list: List<VerifySuccessResponse>) {
        // Stale players are deleted before any inserts, so a response of [] removes every stored
        // player.
        fixPlayersThatWereDeleted(list)

        list.forEach { player ->
            val playerEntity = player.toPlayerEntity()
            val clubs = mutableListOf<Club>()
            val crossRefs = mutableListOf<ClubPlayerCrossRef>()
            player.clubs?.forEach { club ->
                clubs.add(club.toClubEntity())
                // Missing ids become 0, so all clubs or players without an id are linked through
                // id 0.
                crossRefs.add(
                    ClubPlayerCrossRef(
                        clubId = club.id ?: 0,
                        playerId = player.id ?: 0,
                        playerHomeLink = club.playerAppV2.orEmpty()
                    )
                )
            }
            // Clubs and cross-refs are written before the player they refer to.
            playerDao.insertClubs(clubs)
            playerDao.insertClubPlayerCrossRefs(crossRefs)
            playerDao.insertPlayer(playerEntity)
        }
    }

    private suspend fun fixPlayersThatWereDeleted(list: List<VerifySuccessResponse>) {
        // players stored in the app but no longer returned by the API
        // are deleted from the app
        val apiPlayerIds = list.map { player ->
            player.id
        }.toSet()

        // Only the flow's first emission is taken, which is a one-time snapshot of the stored
        // players.
        val players = playerDao.getPlayersWithClubs().first().map {
            it.player
        }
        // For example, with stored ids 1, 2 and 3 and API ids {1, 3}, only player 2 is deleted.
        val nonExistent = players.filterNot { player -> apiPlayerIds.contains(player.id) }

        // The early return skips the delete call when every stored player is still in the API
        // list.
        if (nonExistent.isEmpty()) return
        playerDao.deletePlayers(nonExistent)
    }
}
