package exceptions

/** A to-do or diary entry that fails validation; the message is the user-facing reason. */
class InvalidInputException(message: String) : Exception(message)
