package model

/** The sound dialog's chosen sound: what its list marks and what its OK button hands on. */
typealias Callback = app.goodtime.data.SoundData
