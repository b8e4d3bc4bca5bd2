package exceptions

/** A note, checklist or diary that fails its checks; the message says which (e.g. title_error). */
class ValidationException(message: String) : Exception(message)
