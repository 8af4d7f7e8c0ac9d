/*
 * Lets a custom view expose its text for validation as a CharSequence.
 */
package bet.data.validation.interfaces

interface IValidationCustomView {

    fun getValidateText(): CharSequence

}
