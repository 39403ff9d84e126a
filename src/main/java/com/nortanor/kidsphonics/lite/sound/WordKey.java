package com.nortanor.kidsphonics.lite.sound;

	/////////////////////////
	//////// WordKey (used in ShuffledPairs)
	/////////////////////////	  

	public class WordKey {
		public WordKey(PhonicsWord stage, TimedSound phoneme) {
			this.stage = stage;
			this.phoneme = phoneme;
			// key is taken from the phoneme's label once, at construction, so phoneme must be
			// non-null.
			this.key = phoneme.getLabel();
		}

		public PhonicsWord stage;
		public TimedSound phoneme;
		public String key;

		@Override
		public boolean equals(Object obj) {
			boolean result = false;
			if (this == obj) {
				result = true;
			} else if (obj == null) {
				result = false;
			} else {
				WordKey other = (WordKey) obj;
				if (this.key == null) {
					if (other.key != null) {
						return false;
					} else if (stage.name().equalsIgnoreCase(other.stage.name())) {
						return true;
					}
				} else if (this.key.equals(other.key)) {
					return true;
				}
				result = stage == other.stage;
			}
			return result;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// Combines key and stage with the usual 31 multiplier; null parts contribute 0.
			result = prime * result + ((key == null) ? 0 : key.hashCode());
			result = prime * result + ((stage == null) ? 0 : stage.hashCode());
			return result;
		}
	}
