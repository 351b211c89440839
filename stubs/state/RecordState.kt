// Stands for a Compose State under another name: the state that holds a model.Record (read through value).
package state

typealias RecordState = W.T0_2
