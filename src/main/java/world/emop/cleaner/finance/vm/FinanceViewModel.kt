package world.emop.cleaner.finance.vm
