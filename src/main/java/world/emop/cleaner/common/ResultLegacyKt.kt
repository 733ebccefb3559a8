package world.emop.cleaner.common
