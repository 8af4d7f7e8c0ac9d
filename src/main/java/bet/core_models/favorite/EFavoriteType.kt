package bet.core_models.favorite

// тип фаворита
enum class EFavoriteType {
    /**
     * Kinds of favorite; the value is stored in FavoriteEntity.type.
     */
    ACTION,     // фавик за экшн
    RESULT,     // фавик за результат
    OUTRIDERS   // аутсайдеры
}
