package cn.cyromex.basic.tool

/** Checks on what the user types. */
object Tool {

    private val phone = Regex("^1[3-9]\\d{9}$")

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    fun isPhone(text: String): Boolean = phone.matches(text)
}
