/*
 * Builds the main screen from view binding and wires a hamburger toggle between the toolbar and
 * the drawer. Drawer item clicks always close the drawer first, and only the About item starts
 * another screen.
 */
package com.ralvitor.jabr

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import com.ralvitor.jabr.databinding.ActivityMainBinding

/**
 * The app's start: the drawer, the toolbar and MathFragment, which content_main hosts in
 * nav_host_fragment_content_main. The drawer's About item opens AboutActivity.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarMain.toolbar)

        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.appBarMain.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // Matches the toolbar icon to the drawer's current open or closed state, including a state
        // restored after recreation.
        toggle.syncState()

        binding.navView.setNavigationItemSelectedListener { item ->
            binding.drawerLayout.closeDrawers()
            // Items other than About only close the drawer.
            if (item.itemId == R.id.menu_about) {
                startActivity(Intent(this, AboutActivity::class.java))
            }
            // Returning true marks the tapped item as handled and shows it as selected.
            true
        }
    }
}
