/*
 * Builds the Apollo compiled selections for the kycaidVerifications query, which takes no
 * arguments and returns a non-null KycaidVerificationsResult. The selection nests three levels:
 * __root selects kycaidVerifications, __kycaidVerifications reads the hasCompletedVerification
 * flag and the verifications list, and __verifications reads each entry's id, verified flag and
 * two enum fields. Each level is declared above the one that uses it, as object initialization
 * order requires.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLString
import web.cms.type.KycaidVerification
import web.cms.type.KycaidVerificationStatusGraphqlEnum
import web.cms.type.KycaidVerificationTypeGraphqlEnum
import web.cms.type.KycaidVerificationsResult

object BankIdVerificationStatusQuerySelections {
  /**
   * All four fields are non-null, so every verification entry must carry each of them.
   */
  private val __verifications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verificationId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "verified",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = KycaidVerificationStatusGraphqlEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = KycaidVerificationTypeGraphqlEnum.type.notNull()
    ).build()
  )

  /**
   * verifications is [KycaidVerification!]!: the list and every element are non-null, though the
   * list itself may be empty.
   */
  private val __kycaidVerifications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasCompletedVerification",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "verifications",
      type =
          KycaidVerification.type.notNull().list().notNull()
    ).selections(__verifications).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kycaidVerifications",
      type = KycaidVerificationsResult.type.notNull()
    ).selections(__kycaidVerifications).build()
  )
}
