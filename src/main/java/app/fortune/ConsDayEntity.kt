package app.fortune

data class ConsDayEntity(val constellation: String, val dayTricks: DayTricksEntity, val name: String)
