/*
 * Encodes values stored in DataStore as string sets, joining fields with a fixed separator. Team
 * lists become one "id, separator, position" string per pair. A verification lock entry holds its
 * creation time, the user id and the lock duration, so the remaining time can be derived later.
 */
package bet.source.mappers

import java.util.Calendar

/**
 * Mapper to and from the String set format used in Data Store
 */
object DataStoreMapper {
    private const val DIVER = "&&&&"
    fun mapEuroTeamsToDataStore(list: List<Pair<String, Int>>): Set<String> {
        return list.map { "${it.first}$DIVER${it.second}" }.toSet()
    }

    /**
     * Splits each entry at the first separator. A position that is not an integer becomes 0, and a
     * null set gives an empty list.
     */
    fun mapDataStoreToEuroTeams(set: Set<String>?): List<Pair<String, Int>> {
        return set?.map {
            return@map Pair(
                it.substring(0, it.indexOf(DIVER)),
                it.substring(it.indexOf(DIVER) + DIVER.length).toIntOrNull() ?: 0
            )
        } ?: listOf()
    }

    fun mapToVerificationWaitingApprovalLockSet(
        current: Set<String>?,
        userId: String,
        lockTime: Long
    ): Set<String> {
        //remove older related user id
        val filteredList = current?.filter {
            // Matching is by substring anywhere in the entry, not by an exact user-id field.
            !it.contains(userId)
        }
        val newEntity =
            "${Calendar.getInstance().timeInMillis}$DIVER${userId}$DIVER${lockTime}"
        return if (filteredList != null) {
            (filteredList + newEntity).toSet()
        } else {
            setOf(newEntity)
        }
    }

    fun getLockedVerificationWaitingApprovalTime(
        current: Set<String>?,
        userId: String
    ): Long? {
        return current?.find {
            it.contains(userId)
        }?.let {
            val currentTime = Calendar.getInstance().timeInMillis
            // The unlock time is the creation time plus the lock duration. For example, with
            // creation at 1000 and a lock of 500, a check at 1200 gives 300 and a check at 1600
            // gives null.
            val lockedTime = (it.substringBefore(DIVER).toLongOrNull() ?: 0) +
                    ((it.substringAfterLast(DIVER).toLongOrNull() ?: 0))
            val remainingTime = lockedTime - currentTime
            if (remainingTime <= 0) {
                //time out
                return@let null
            } else {
                return@let remainingTime
            }
        }
    }
}
