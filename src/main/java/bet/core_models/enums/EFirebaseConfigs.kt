/*
 * Lists remote config keys as enum constants. The nested VerificationTypes reads a JSON object of
 * three flags into VerificationEnableTypes.
 */
package bet.core_models.enums

import bet.core_models.verification.VerificationEnableTypes
import org.json.JSONObject

enum class EFirebaseConfigs(val key: String) {
    DepositMessage("deposit_information_message"),
    PayoutMessage("payout_information_message"),
    PayoutVisa("payout_visa_visible"),
    PayoutMastercard("payout_mastercard_visible"),
    EuroTournamentIdProd("tournament_id_prod"),
    EuroTournamentIdStage("tournament_id_stage"),
    EuroSportTournamentIdProd("sport_tournament_id_prod"),
    EuroSportTournamentIdStage("sport_tournament_id_stage"),
    EuroVisibleId("euro_visible"),
    StreamsBlockingEnabled("streams_blocking_enabled"),
    Verification("verifications"),
    CasinoQuests("casino_quests");

    /**
     * Keys inside the verification config object, one for each verification method.
     */
    enum class VerificationTypes(val key: String) {
        Diia("diia"),
        BankID("bankId"),
        Alternative("alternative");

        companion object {
            /**
             * Reads the diia, bankId and alternative flags in that order into the constructor.
             * JSONObject.getBoolean throws JSONException when a key is missing or its value cannot
             * be read as a boolean.
             */
            fun mapJsonToData(json: JSONObject): VerificationEnableTypes {
                return VerificationEnableTypes(
                    json.getBoolean(Diia.key),
                    json.getBoolean(BankID.key),
                    json.getBoolean(Alternative.key)
                )
            }
        }
    }
}
