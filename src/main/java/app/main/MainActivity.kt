package app.main

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity()
