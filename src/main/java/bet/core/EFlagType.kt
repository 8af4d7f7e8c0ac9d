/*
 * Flag image widths; each code is the size segment of the flag URL.
 */
package bet.core

enum class EFlagType(val code: String){
    Icon("w40"),
    SmallImage("w640"),
    BigImage("w1280"),
}
