// Stands for Navigation's Navigator.Extras under an invented name (extras handed to a navigator; none are read here).
package nav

interface NavigationExtras
