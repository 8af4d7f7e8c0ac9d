/*
 * Wraps an ErrorProcess in an Exception so that it can be thrown and read back by whoever catches
 * it.
 */
package bet.vulkan.utils.errors

import utils.errors.ErrorProcess

class ErrorProcessException(
        val errorProcess: ErrorProcess
) : Exception()
